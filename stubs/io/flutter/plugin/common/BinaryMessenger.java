// Stand-in for Flutter's BinaryMessenger: the transport between the channels and (here) DartExecutor.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void send(String channel, Object message);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
