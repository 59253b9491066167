package com.obteto.business.exception;

import java.io.IOException;

/**
 * 用户信息的已经存在
 */

public class AccountInfoExitException extends IOException{
}
