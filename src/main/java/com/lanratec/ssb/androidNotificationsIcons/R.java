package com.lanratec.ssb.androidNotificationsIcons;

@SuppressWarnings("all")
public final class R {

    public static final class drawable {

        public static final int big_icon_ssb001 = 2131230950;

        public static final int notify_icon_small = 2131231020;

        public static final int small_icon_heart_full = 2131231022;

        public static final int small_icon_skateboard = 2131231023;

        private drawable() {
        }
    }

    private R() {
    }
}
