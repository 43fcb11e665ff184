package com.mivefen.chasecaveman;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon_face=0x7f020001;
        public static final int icon_twitter=0x7f020002;
        public static final int icono=0x7f020003;
        public static final int logo_yupi=0x7f020004;
        public static final int titulo_chase=0x7f020005;
    }
    public static final class id {
        public static final int id_layout_info=0x7f070001;
        public static final int imagen_f=0x7f070006;
        public static final int imagen_t=0x7f070007;
        public static final int imagen_titulo=0x7f070002;
        public static final int surface=0x7f070000;
        public static final int text_info_dos=0x7f070004;
        public static final int text_info_tres=0x7f070005;
        public static final int text_info_uno=0x7f070003;
        public static final int text_splash=0x7f070008;
    }
    public static final class layout {
        public static final int finalchasecaveman=0x7f030000;
        public static final int info_dialog=0x7f030001;
        public static final int splashchasecaveman=0x7f030002;
    }
    public static final class raw {
        public static final int finalchasecaveman=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int facebook=0x7f050006;
        public static final int info=0x7f050002;
        public static final int info_last=0x7f050004;
        public static final int info_next=0x7f050003;
        public static final int tiwtter=0x7f050005;
        public static final int url_facebook=0x7f05000b;
        public static final int url_free=0x7f050009;
        public static final int url_prod=0x7f050008;
        public static final int url_twitter=0x7f05000a;
        public static final int url_yupi=0x7f050001;
        public static final int version=0x7f050007;
    }
    public static final class style {
        public static final int FinalChaseCaveman=0x7f060001;
        public static final int SplashChaseCaveman=0x7f060000;
    }
}
