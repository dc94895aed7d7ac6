package com.spring.freefire;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int cardvanim = 2130771992;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034222;
        public static final int icon3_background = 2131034223;
        public static final int icon4_background = 2131034224;
        public static final int icon5_background = 2131034225;
        public static final int purple_200 = 2131034702;
        public static final int purple_500 = 2131034703;
        public static final int purple_700 = 2131034704;
        public static final int teal_200 = 2131034718;
        public static final int teal_700 = 2131034719;
        public static final int white = 2131034725;

        private color() {
        }
    }

    public static final class drawable {
        public static final int avn = 2131165274;
        public static final int back2 = 2131165275;
        public static final int button_input = 2131165284;
        public static final int cardviewradius = 2131165285;
        public static final int foundation = 2131165310;
        public static final int grad = 2131165313;
        public static final int grad2 = 2131165314;
        public static final int grad3 = 2131165315;
        public static final int grad4 = 2131165316;
        public static final int grad5 = 2131165317;
        public static final int grad6 = 2131165318;
        public static final int grad7 = 2131165319;
        public static final int home = 2131165320;
        public static final int homee = 2131165321;
        public static final int ic_launcher_foreground = 2131165324;
        public static final int icon2_background = 2131165332;
        public static final int icon_background = 2131165333;
        public static final int iconback = 2131165334;
        public static final int marsh = 2131165343;
        public static final int nfl = 2131165365;
        public static final int secback = 2131165378;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_choices_container = 2131230790;
        public static final int ad_unit = 2131230791;
        public static final int apply_id = 2131230804;
        public static final int card_id = 2131230833;
        public static final int cat1_id = 2131230835;
        public static final int cat2_id = 2131230836;
        public static final int cat3_id = 2131230837;
        public static final int cat4_id = 2131230838;
        public static final int cat5_id = 2131230839;
        public static final int category1_id = 2131230840;
        public static final int category2_id = 2131230841;
        public static final int category3_id = 2131230842;
        public static final int category4_id = 2131230843;
        public static final int category5_id = 2131230844;
        public static final int count_id = 2131230876;
        public static final int fullimage_id = 2131230937;
        public static final int homeBtn_id = 2131230953;
        public static final int homebtnid = 2131230954;
        public static final int horizontalScrollView = 2131230956;
        public static final int item_image = 2131230975;
        public static final int mainCard_Id = 2131230991;
        public static final int mainbackground = 2131230992;
        public static final int native_ad_body = 2131231049;
        public static final int native_ad_call_to_action = 2131231050;
        public static final int native_ad_icon = 2131231051;
        public static final int native_ad_media = 2131231052;
        public static final int native_ad_social_context = 2131231053;
        public static final int native_ad_sponsored_label = 2131231054;
        public static final int native_ad_title = 2131231055;
        public static final int progressbar_id = 2131231096;
        public static final int progressbar_id2 = 2131231097;
        public static final int rate_id = 2131231099;
        public static final int recyclerView = 2131231102;
        public static final int recyclerView2 = 2131231103;
        public static final int textView = 2131231200;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_categor2 = 2131427356;
        public static final int activity_category1 = 2131427357;
        public static final int activity_category3 = 2131427358;
        public static final int activity_category4 = 2131427359;
        public static final int activity_category5 = 2131427360;
        public static final int activity_category6 = 2131427361;
        public static final int activity_category7 = 2131427362;
        public static final int activity_full_image = 2131427363;
        public static final int activity_home = 2131427364;
        public static final int activity_main = 2131427365;
        public static final int custom_layout_image = 2131427369;
        public static final int fb_audience = 2131427385;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int icon3 = 2131558400;
        public static final int icon3_round = 2131558401;
        public static final int icon4 = 2131558402;
        public static final int icon4_foreground = 2131558403;
        public static final int icon4_round = 2131558404;
        public static final int icon5 = 2131558405;
        public static final int icon5_foreground = 2131558406;
        public static final int icon5_round = 2131558407;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int applylot = 2131689472;
        public static final int buttonlotie = 2131689473;
        public static final int count = 2131689474;
        public static final int lottie = 2131689475;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int default_web_client_id = 2131755063;
        public static final int gcm_defaultSenderId = 2131755068;
        public static final int google_api_key = 2131755069;
        public static final int google_app_id = 2131755070;
        public static final int google_crash_reporting_api_key = 2131755071;
        public static final int google_storage_bucket = 2131755072;
        public static final int project_id = 2131755169;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Wallpaper = 2131821118;

        private style() {
        }
    }
}
