package com.welmefen.app.comfort_touch_flutter_module;

public final class R {
	private R() {}
}
