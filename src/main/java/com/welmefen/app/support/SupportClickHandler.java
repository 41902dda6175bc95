/*
 * Callbacks for the mail, call and open-website actions in the support package.
 */
package com.welmefen.app.support;

public interface SupportClickHandler {

    void onMailClicked();

    void onCallClicked();

    void onOpenWebsiteClicked();
}
