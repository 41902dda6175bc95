// Stand-in for Flutter's GeneratedPluginRegister: there are no plugins, so registering does nothing.
package io.flutter.embedding.engine.plugins.util;

import io.flutter.embedding.engine.FlutterEngine;

public class GeneratedPluginRegister {

    public static void registerGeneratedPlugins(FlutterEngine flutterEngine) {
    }
}
