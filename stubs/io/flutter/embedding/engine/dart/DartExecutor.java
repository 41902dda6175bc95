// Stand-in for Flutter's DartExecutor: runs no Dart. As the BinaryMessenger it records the messages
// sent per channel and keeps the method handlers, which a test can call with invoke(channel, method).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    /** What invoke returns when the handler answered notImplemented. */
    public static final Object NOT_IMPLEMENTED = new Object();

    private final Map<String, List<Object>> mMessages = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> mHandlers = new HashMap<>();
    private DartEntrypoint mEntrypoint;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        mEntrypoint = entrypoint;
    }

    public DartEntrypoint getEntrypoint() {
        return mEntrypoint;
    }

    @Override
    public void send(String channel, Object message) {
        getMessages(channel).add(message);
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        mHandlers.put(channel, handler);
    }

    public List<Object> getMessages(String channel) {
        return mMessages.computeIfAbsent(channel, k -> new ArrayList<>());
    }

    /** Calls the channel's handler as Dart would; returns the success value or NOT_IMPLEMENTED. */
    public Object invoke(String channel, String method) {
        final Object[] reply = new Object[1];
        mHandlers.get(channel).onMethodCall(new MethodCall(method), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = result;
            }

            @Override
            public void notImplemented() {
                reply[0] = NOT_IMPLEMENTED;
            }
        });
        return reply[0];
    }

    public static class DartEntrypoint {

        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
