/*
 * Callback for a tapped installer request, which receives its Notification.
 */
package com.welmefen.app.support;

import com.welmefen.app.model.Notification;

public interface RequestClickListener {

    void onRequestClicked(Notification request);
}
