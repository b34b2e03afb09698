/*
 * Sign-up analytics event recording the method used, whether it succeeded and an optional message.
 * getProperties rebuilds a new HashMap from the fields on every call, so callers may alter the
 * result freely.
 */
package tv.garrafen.ferrari.common.analytics.events;

import java.util.HashMap;
import java.util.Map;

import tv.garrafen.ferrari.common.analytics.Event;

public class SignUpEvent extends Event {

    /**
     * Holds the accepted sign-up method values as string constants. It has no other members.
     */
    public abstract class Method {
        public static final String EMAIL = "email";
        public static final String FACEBOOK = "facebook";
        public static final String GOOGLE = "google";
        public static final String NUMBER = "number";
    }

    public static final String EVENT_NAME = "Sign Up";

    public static final String SIGN_UP_METHOD = "sign_up_method";
    public static final String SUCCESS = "success";
    public static final String MESSAGE = "message";

    private String signUpMethod;
    private boolean success;
    private String message;

    /**
     * Leaves message null, so getProperties then stores a null value under the message key.
     */
    public SignUpEvent(String signUpMethod, boolean success) {
        this.signUpMethod = signUpMethod;
        this.success = success;
    }

    public SignUpEvent(String signUpMethod, boolean success, String message) {
        this.signUpMethod = signUpMethod;
        this.success = success;
        this.message = message;
    }

    @Override
    public Map<String, String> getProperties() {
        Map<String, String> map = new HashMap<>();
        map.put(SIGN_UP_METHOD, signUpMethod);
        // Stored as the text "true" or "false".
        map.put(SUCCESS, String.valueOf(success));
        map.put(MESSAGE, message);
        return map;
    }

    public String getSignUpMethod() {
        return signUpMethod;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
