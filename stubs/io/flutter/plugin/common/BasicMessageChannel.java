// Stand-in for Flutter's BasicMessageChannel: send hands the message to the messenger, which keeps it.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {

    private final BinaryMessenger mMessenger;
    private final String mName;

    /**
     * The codec is dropped; Flutter's channel encodes each message with it before the messenger
     * sees it.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        mMessenger = messenger;
        mName = name;
    }

    public void send(T message) {
        mMessenger.send(mName, message);
    }
}
