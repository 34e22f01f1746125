package telnezo.yycarofdriver.DriveOkhttp.api.bean;

/**
 * 刷新令牌的响应, data 是新的令牌信息
 */
public class RefreshTokenBean extends LoginData {
}
