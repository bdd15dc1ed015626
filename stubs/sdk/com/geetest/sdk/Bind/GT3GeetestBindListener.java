/*
 * Stand-in for the Geetest 3 "Bind" captcha SDK (com.geetest.sdk.Bind), which no registry
 * serves: the callbacks of GT3GeetestUtilsBind.getGeetest, delivered on the main thread.
 */
package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

public abstract class GT3GeetestBindListener {

    /** The captcha is ready (the stand-in shows no dialog and passes it at once). */
    public void gt3DialogReady() {
    }

    /** The JSON answered by API1 (gt, challenge, ...). */
    public void gt3FirstResult(JSONObject result) {
    }

    /** Extra query parameters for the API1 request. */
    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    /** The solved captcha (geetest_challenge, geetest_validate, geetest_seccode) before API2 is called. */
    public void gt3GetDialogResult(String result) {
    }

    /** The solved captcha, when gt3SetIsCustom() is true and the app calls API2 itself. */
    public void gt3GetDialogResult(boolean status, String result) {
    }

    public void gt3GeetestStatisticsJson(JSONObject result) {
    }

    /** Extra form fields for the API2 request. */
    public Map<String, String> gt3SecondResult() {
        return null;
    }

    /** The body API2 answered. */
    public void gt3DialogSuccessResult(String result) {
    }

    public void gt3CloseDialog(int status) {
    }

    /** API1 or API2 could not be reached or answered nonsense. */
    public void gt3DialogOnError(String error) {
    }

    /** true: the app sends the solved captcha to API2 itself (see gt3GetDialogResult(boolean, String)). */
    public boolean gt3SetIsCustom() {
        return false;
    }
}
