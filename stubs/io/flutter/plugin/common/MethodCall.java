// Stand-in for Flutter's MethodCall: the method name of a call from Dart.
package io.flutter.plugin.common;

public final class MethodCall {

    /**
     * Flutter's MethodCall also carries the call's arguments; this one has only the name.
     */
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}
