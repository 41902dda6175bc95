// Stand-in for Flutter's FlutterLoader: no native library or assets are loaded.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
