// Stand-in for Flutter's FlutterActivity: a plain Activity whose onCreate obtains the engine
// (provideFlutterEngine, else a new one) and then calls configureFlutterEngine. No rendering.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine mEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No FlutterView is attached and no Dart runs, unlike Flutter.
        mEngine = provideFlutterEngine(this);
        if (mEngine == null) {
            mEngine = new FlutterEngine(this);
        }
        configureFlutterEngine(mEngine);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty here, whereas Flutter's default registers the generated plugins on the engine.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return mEngine;
    }

    public static class NewEngineIntentBuilder {

        private final Class<? extends FlutterActivity> mActivityClass;

        public NewEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            mActivityClass = activityClass;
        }

        public Intent build(Context context) {
            return new Intent(context, mActivityClass);
        }
    }
}
