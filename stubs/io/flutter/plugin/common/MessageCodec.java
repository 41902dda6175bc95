// Stand-in for Flutter's MessageCodec: only its type is used; messages pass through unencoded.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
