package com.evvovex;

public final class R {
    public static final class id {
        public static final int description_dialog = 2131362177;

        public static final int negative_button = 2131362810;

        public static final int positive_button = 2131362903;

        public static final int title_dialog = 2131363203;
    }

    public static final class layout {
        public static final int dialog_input = 2131558530;
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017742;
    }
}
