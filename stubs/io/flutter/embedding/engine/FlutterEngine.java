// Stand-in for Flutter's FlutterEngine: no native engine, just a DartExecutor (the messenger)
// and a PlatformViewsController.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {

    private final DartExecutor mDartExecutor = new DartExecutor();
    private final PlatformViewsController mPlatformViewsController = new PlatformViewsController();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return mDartExecutor;
    }

    public PlatformViewsController getPlatformViewsController() {
        return mPlatformViewsController;
    }
}
