package app.config;

/**
 * 事件：会员中心刷新（无参数）
 */
public class MemberCenterRefreshEvent {
}
