// Stand-in for Flutter's PlatformViewsController: there are no platform views; detach does nothing.
package io.flutter.plugin.platform;

public class PlatformViewsController {

    public void detach() {
    }
}
