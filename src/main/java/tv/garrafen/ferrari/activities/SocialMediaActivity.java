/*
 * Empty activity that only declares the intent extra keys for sharing a title, image, description
 * and URL.
 */
package tv.garrafen.ferrari.activities;

import androidx.appcompat.app.AppCompatActivity;

public class SocialMediaActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "shareTitle";
    public static final String EXTRA_IMAGE = "shareImage";
    public static final String EXTRA_DESC = "shareDescription";
    public static final String EXTRA_URL = "shareUrl";

}
