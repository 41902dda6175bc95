// Stand-in for Flutter's StringCodec: marks a channel carrying Strings.
package io.flutter.plugin.common;

public final class StringCodec implements MessageCodec<String> {

    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }
}
