package com.obteto.business.exception;

import java.io.IOException;

/**
 * 用户没有绑定
 */

public class AccountNeedBindException extends IOException {
}
