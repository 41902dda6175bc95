/*
 * Maps the device's default locale language to one of four app languages, each of which carries a
 * fixed numeric code.
 */
package com.welmefen.app.util;

import java.util.Locale;

public class LanguageUtil {
    public static XLang getLanguage() {
        String l = Locale.getDefault().getLanguage();

        // Only the language part of the locale is compared, so "en-GB" and "en-US" both give EN.
        if ("en".equalsIgnoreCase(l)) {
            return XLang.EN;
        } else if ("it".equalsIgnoreCase(l)) {
            return XLang.IT;
        } else if ("es".equalsIgnoreCase(l)) {
            return XLang.ES;
        }

        // Standaard taal is Nederlands mochten er verders geen gefilterd worden
        return XLang.NL;
    }

    public enum XLang {
        NL(1),
        EN(2),
        IT(7),
        ES(4);

        /**
         * getCode returns this number, not the ordinal, so IT gives 7 although it is declared
         * third.
         */
        private int code;

        XLang(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
