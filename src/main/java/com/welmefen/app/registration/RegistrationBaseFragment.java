/*
 * Base for registration steps: each subclass reports whether its input is valid and skippable, and
 * two shared listeners turn field events into button updates or a submit. The text watcher runs
 * only after setActive(true); it re-checks the step after each edit, runs any additional checks
 * first, and passes the result to mCallback. The editor-action listener turns IME Go or Done into
 * a click on the button given through setSubmitButton.
 */
package com.welmefen.app.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welmefen.app.BaseFragment;
import com.welmefen.app.model.Account;
import com.welmefen.app.util.InputUtil;
import com.welmefen.app.widget.WelmefenButton;
import com.welmefen.app.widget.WelmefenEditText;

abstract class RegistrationBaseFragment extends BaseFragment implements WelmefenEditText.InputListener {

    protected ButtonStateCallback mCallback;
    protected WelmefenButton mSubmitButton;
    protected boolean mActive;

    protected TextView.OnEditorActionListener mEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
            // Other IME actions, a missing submit button, or input that is neither valid nor
            // skippable clear focus and return false, leaving the event to default handling.
            if ((actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_DONE)
                    || mSubmitButton == null || (!isInputValid() && !isSkippable())) {
                v.clearFocus();
                return false;
            }
            // Only the password-check step hides the keyboard before submitting.
            if (RegistrationBaseFragment.this instanceof RegistrationPasswordCheckFragment) {
                InputUtil.hideKeyboard(getActivity().getCurrentFocus());
            }
            if (hasAdditionalChecks()) {
                // With additional checks the click waits for their result: valid clicks submit,
                // invalid clears focus, and setButtonState is ignored.
                performAdditionalChecks(new ButtonStateCallback() {
                    @Override
                    public void setButtonState(boolean skippable, boolean valid) {
                        // Do nothing...
                    }

                    @Override
                    public void onInputValid() {
                        mSubmitButton.performClick();
                    }

                    @Override
                    public void onInputInvalid() {
                        v.clearFocus();
                    }
                });
            } else {
                mSubmitButton.performClick();
            }
            return true;
        }
    };

    protected TextWatcher mButtonWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Do nothing...
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Do nothing...
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Edits on an inactive step never reach the callback.
            if (!mActive) return;
            if (isInputValid()) {
                if (hasAdditionalChecks()) {
                    performAdditionalChecks(mCallback);
                } else {
                    mCallback.onInputValid();
                }
            } else {
                mCallback.onInputInvalid();
            }
        }
    };

    void setButtonStateCallback(ButtonStateCallback callback, boolean refresh) {
        mCallback = callback;
        if (refresh) {
            // With refresh, the callback gets the current skippable and valid state at once.
            callback.setButtonState(isSkippable(), isInputValid());
        }
    }

    void setActive(boolean active) {
        mActive = active;
    }

    void setSubmitButton(WelmefenButton button) {
        mSubmitButton = button;
    }

    abstract void setAccount(Account account);

    abstract Account getAccount(boolean refresh);

    abstract boolean isInputValid();

    protected boolean hasAdditionalChecks() {
        return false;
    }

    /**
     * Subclasses that return true from hasAdditionalChecks must answer through the given
     * callback's onInputValid or onInputInvalid.
     */
    protected void performAdditionalChecks(ButtonStateCallback callback) {
        // Do nothing...
    }

    abstract boolean isSkippable();

    abstract int getIndicatorPage();

    void focusOnBackNavigation() {
        // Do nothing by default, subclasses may move the focus
    }

    interface ButtonStateCallback {
        void setButtonState(boolean isSkippable, boolean isValid);
        void onInputValid();
        void onInputInvalid();
    }
}
