// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls:
// the profile given when a user registers.
package cn.jpush.im.android.api.options;

public class RegisterOptionalUserInfo {
    private String mNickname;
    private String mAddress;

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
