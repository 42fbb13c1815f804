package com.airbnb.epoxy.viewbinder;

public final class R {
    private R() {}

    public static final class id {
        public static int epoxy_view_binder = 2131296468;
        private id() {}
    }
}
