/*
 * Registers a screen-time model service under its component name and Model layer, adding only a
 * version constant to ComponentService.
 */
package com.obteto.core.component.model.screen.time;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

/**
 * 屏幕屏幕使用时间数据库model层接口
 */
@Component("com.obteto.model.screen.time.ScreenTimeModelComponent")
@Layer("Model")
public interface ScreenTimeModelComponentService extends ComponentService {
    public static final String VERSION_NAME = "1.0.0";
}
