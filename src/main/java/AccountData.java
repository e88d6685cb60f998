/**
 * What the register form last saved: the account, password and phone number typed there.
 */
public final class AccountData {
    public static String account;
    public static String password;
    public static String phone;
}
