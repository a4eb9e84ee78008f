package com.velmeria.core;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int tv_msg1 = 2131231409;
        public static int private_ec = 2131231305;
        public static int user_agreement = 2131231419;
        public static int private_iv = 2131231307;
        public static int refuse = 2131231319;
        public static int agree = 2131230780;
        public static int big_window_layout = 2131230800;
        public static int tv_and = 2131231402;
        public static int cad_game_logo_content = 2131230819;
        public static int btn_continue = 2131230809;
        public static int feed_back = 2131230869;
        public static int wv_webview = 2131231445;
        public static int btn_quit = 2131230813;
        public static int left = 2131230922;
        public static int title = 2131231390;
        public static int et_feedback_content = 2131230857;
        public static int btn_feedback_submit = 2131230810;
        public static int private_fb = 2131231306;
        public static int user_iv = 2131231420;
        public static int permission_content = 2131231302;
        public static int tv_go_privacy_policy_page = 2131231403;
        public static int right = 2131231321;
        public static int permission_btn_agree_check = 2131231300;
        public static int game_content = 2131230892;
        public static int title_stub = 2131231393;
        public static int tv_go_user_agreement_page = 2131231404;
        public static int privacy_policy = 2131231304;
        public static int terms_and_conditions_title = 2131231382;
        public static int net_tip = 2131231270;
        public static int oval = 2131231281;
        public static int tv_illustrate_1 = 2131231405;
        public static int tv_illustrate_2 = 2131231406;
        public static int tv_illustrate_3 = 2131231407;
        public static int moreExciting = 2131231227;
        public static int top = 2131231396;
        public static int rb_problem_feedback = 2131231316;
        public static int rg_problem_type = 2131231320;
        public static int rb_product_suggestion = 2131231317;
        public static int toolbar = 2131231395;
        public static int btn1 = 2131230806;
        public static int tv1 = 2131231399;
        public static int tv3 = 2131231400;
        public static int bg = 2131230799;
        public static int float_menu_logo_view = 2131230879;
        public static int float_menu_view_content = 2131230880;
        public static int floating_menu_div = 2131230889;
        public static int bottom = 2131230803;
        public static int round = 2131231326;
        public static int circle = 2131230833;
        public static int terms_and_conditions_web_content = 2131231383;
        public static int terms_and_conditions_back = 2131231381;
        public static int web_view = 2131231431;
        public static int auth_content = 2131230788;
        public static int tv_agree = 2131231401;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_game_content = 2131427357;
        public static int dialog_feedback = 2131427363;
        public static int web_activity_main = 2131427587;
        public static int activity_webview = 2131427358;
        public static int float_window_big = 2131427369;
        public static int dialog_not_net_update = 2131427365;
        public static int cad_logo_page = 2131427361;
        public static int cad_exit = 2131427360;
        public static int terms_and_conditions_display_page = 2131427585;
        public static int dialog_request_agreement_auth = 2131427368;
        public static int activity_agreement_auth = 2131427356;
        public static int dialog_recall_user_agreement = 2131427367;
        public static int floating_menu = 2131427370;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int fv_logo = 2131165312;
        public static int fv_mg = 2131165313;
        public static int fv_icon_gb = 2131165310;
        public static int bg_fillet_grey = 2131165276;
        public static int shape_cornerframe = 2131165541;
        public static int fv_icon_ys = 2131165311;
        public static int fv_arrowright = 2131165309;
        public static int fv_arrowleft = 2131165308;
        public static int bg_fillet_grey_2 = 2131165277;
        public static int webview_back = 2131165546;
        public static int bg_circle_grey = 2131165273;
        public static int bg_fillet_blue = 2131165274;
        public static int close = 2131165298;
        public static int bg_fillet_sure = 2131165279;
        public static int bg_fillet_cancel = 2131165275;
        public static int bg_grey = 2131165282;
        public static int bg_fillet_red = 2131165278;
        public static int bg_fillet_yellow = 2131165281;
        public static int bg_top_fillet_white = 2131165287;
        public static int bg_fillet_white = 2131165280;
    }

    public static final class style {

        private style() {
        }

        public static int cad_start_splash = 2131689834;
        public static int cad_dialog = 2131689833;
        public static int web_view_activity_style = 2131689839;
        public static int webViewToolbarTitle = 2131689838;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int auth_text_size = 2131099729;
    }

    public static final class color {

        private color() {
        }

        public static int orange = 2131034221;
        public static int blue = 2131034146;
        public static int btn_cancel = 2131034154;
        public static int white = 2131034273;
        public static int grey = 2131034188;
        public static int btn_sure = 2131034155;
        public static int blue_dark = 2131034147;
        public static int marquee_1 = 2131034191;
        public static int marquee_2 = 2131034192;
        public static int marquee_3 = 2131034193;
    }

    public static final class mipmap {

        private mipmap() {
        }
        public static int update_net_bg = 2131558448;
        public static int icon_device_round = 2131558414;
        public static int icon_location_round = 2131558415;
        public static int icon_storage_round = 2131558416;
        public static int age_appropriate_tips = 2131558401;
        public static int company_content = 2131558412;
    }

    public static final class string {

        private string() {
        }

        public static int user_agreement = 2131624241;
        public static int privacy_policy = 2131624096;
        public static int welcome = 2131624245;
        public static int download = 2131624047;
        public static int user_agreement_message = 2131624242;
        public static int privacy_policy_link = 2131624097;
        public static int sdk_name = 2131624106;
        public static int company = 2131624040;
        public static int split_key = 2131624115;
        public static int splash_desc = 2131624113;
        public static int splash_title = 2131624114;
        public static int company_info = 2131624041;
    }

    public static final class anim {

        private anim() {
        }

        public static int fade_in = 2130771994;
        public static int fade_out = 2130771995;
    }

    public static final class attr {

        private attr() {
        }

        public static int border_color = 2130903103;
        public static int border_width = 2130903104;
        public static int corner_radius = 2130903157;
        public static int leftBottom_corner_radius = 2130903285;
        public static int leftTop_corner_radius = 2130903286;
        public static int rightBottom_corner_radius = 2130903343;
        public static int rightTop_corner_radius = 2130903344;
        public static int type = 2130903433;
        public static int color = 2130903134;
        public static int direction = 2130903165;
        public static int auto = 2130903085;
        public static int radius = 2130903337;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] MarqueeBorderLayout = {2130903085, 2130903337};
        public static int MarqueeBorderLayout_auto;
        public static int MarqueeBorderLayout_radius = 1;

        public static int[] RoundImageView = {2130903103, 2130903104, 2130903157, 2130903285, 2130903286, 2130903343,
                2130903344, 2130903433};
        public static int RoundImageView_border_width = 1;
        public static int RoundImageView_border_color;
        public static int RoundImageView_corner_radius = 2;
        public static int RoundImageView_leftBottom_corner_radius = 3;
        public static int RoundImageView_leftTop_corner_radius = 4;
        public static int RoundImageView_rightBottom_corner_radius = 5;
        public static int RoundImageView_rightTop_corner_radius = 6;
        public static int RoundImageView_type = 7;

        public static int[] DirectionView = {2130903134, 2130903165};
        public static int DirectionView_color;
        public static int DirectionView_direction = 1;
    }
}
