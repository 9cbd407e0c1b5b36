/*
 * Holds one contact in the parent's chat list: the contact's name, identity type and identity id,
 * plus an unread flag kept as a string. ParentChatActivity fills these from the server response,
 * writes "false" to the flag when a row is tapped, and copies the other fields into the chat room
 * model.
 */
package org.lannerel.android.School.module.school.chat.parent.model;

//家长聊天列表项
public class ParentChatNowItemModel
{
    private String name;//名字
    /**
     * A string, not a boolean; the tap handler writes "false" to it.
     */
    private String hasNotReadMessage;//是否有未读消息
    private String userIdentity;//用户身份
    private String identityId;//用户身份ID

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getHasNotReadMessage()
    {
        return hasNotReadMessage;
    }

    public void setHasNotReadMessage(String hasNotReadMessage)
    {
        this.hasNotReadMessage = hasNotReadMessage;
    }

    public String getUserIdentity()
    {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity)
    {
        this.userIdentity = userIdentity;
    }


    public String getIdentityId()
    {
        return identityId;
    }

    public void setIdentityId(String identityId)
    {
        this.identityId = identityId;
    }
}
