/*
 * Holds analytics event names as string constants in the nested Events class. Each value spells
 * the same text as its field name, so callers pass K.Events.something instead of retyping the
 * literal.
 */
package com.ai.image.generate.helpers;

public class K {
    /**
     * The fields are static but not final, so any code can reassign one at run time and change the
     * text every later caller sends under that name.
     */
    public static class Events {

        public static String app_started = "app_started";
        public static String ads_service_started = "ads_service_started";
        public static String ad_int_load_failed = "ad_int_load_failed";
        public static String ad_rv_load_failed = "ad_rv_load_failed";
        public static String ad_rvi_load_failed = "ad_rvi_load_failed";
        /**
         * Generate, download and share each have a with_ad and a without_ad variant, so the two
         * outcomes of one action are recorded as separate events.
         */
        public static String image_generated_with_ad = "image_generated_with_ad";
        public static String image_generated_without_ad = "image_generated_without_ad";
        public static String image_download_without_ad = "image_download_without_ad";
        public static String image_download_with_ad = "image_download_with_ad";
        public static String image_share_with_ad = "image_share_with_ad";
        public static String image_share_without_ad = "image_share_without_ad";
        public static String image_generated_ad_step_2 = "image_generated_ad_step_2";
        public static String home_image_clicked = "home_image_clicked";
        public static String home_image_download_clicked = "home_image_download_clicked";
        public static String home_image_share = "home_image_share";
        public static String home_image_downloaded = "home_image_downloaded";
        public static String loading_image = "loading_image";
        public static String loading_image_failed = "loading_image_failed";
        public static String image_generated_country = "image_generated_country";
        public static String remove_watermark_requested = "remove_watermark_requested";
        public static String remove_watermark_ad_closed = "remove_watermark_ad_closed";

    }

}
