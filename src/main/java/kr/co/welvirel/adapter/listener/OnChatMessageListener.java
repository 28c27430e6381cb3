package kr.co.welvirel.adapter.listener;

import kr.co.welvirel.message.model.MessageData;

/**
 * Callbacks from the chat message list to the screen that hosts it. Most of them pass the
 * MessageData of the row that triggered the event.
 */
public interface OnChatMessageListener
{
    // 세션데이터 로딩 완료(채팅메시지 데이터+추가작업)
    public abstract void onMsgDataLoadCompleted(MessageData msgData);

    // 사람 아이템 클릭
    public abstract void onProfile(String xid);

    // 음성메시지 재생/중지
    public abstract void onMicPlay(MessageData msgData, boolean isPlay);

    // 번역
    public abstract void onTranslation(MessageData msgData);

    // 번역 삭제
    public abstract void onDelTranslation(MessageData msgData);

    // 채팅리스트 아이템 길게누르기
    public abstract void onLongPressMsgItem(int location, MessageData item, boolean isSent);

    // 멤버 수 업데이트 요청
    public abstract void onMemberUpdateRequest();


    // 채팅방을 나가기
    public abstract void onMeLeaveRequest();
}
