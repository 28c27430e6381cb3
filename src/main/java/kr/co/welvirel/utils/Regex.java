package kr.co.welvirel.utils;

import java.util.regex.Pattern;

/**
 * Input rules of the sign-up and edit screens.
 */
public class Regex {

    /** 영문 소문자로 시작하는 4~20자의 영문 소문자, 숫자 */
    private static final Pattern ID = Pattern.compile("^[a-z][a-z0-9]{3,19}$");
    /** 영문, 숫자, 특수문자를 모두 포함한 8~20자 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[^A-Za-z0-9\\s])\\S{8,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** 숫자만 8~15자리 (예: 01012345678) */
    private static final Pattern PHONE = Pattern.compile("^[0-9]{8,15}$");

    public static boolean validateID(String id) {
        return id != null && ID.matcher(id).matches();
    }

    public static boolean validatePassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean validateEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean validatePhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
