// Stand-in for the JMessage IM SDK (cn.jpush.im), written from the app's calls: a user's profile.
package cn.jpush.im.android.api.model;

public class UserInfo {

    /**
     * This stub has only two fields; the SDK's Field also lists gender, region, signature and
     * others.
     */
    public enum Field {
        nickname,
        address
    }

    private final String mUserName;
    private String mNickname;
    private String mAddress;

    public UserInfo(String userName, String nickname, String address) {
        mUserName = userName;
        mNickname = nickname;
        mAddress = address;
    }

    public String getUserName() {
        return mUserName;
    }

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
