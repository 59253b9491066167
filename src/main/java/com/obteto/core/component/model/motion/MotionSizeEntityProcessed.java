package com.obteto.core.component.model.motion;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

/**
 * @Describe:每分运动强度持久化数据
 */
@Entity(tableName = "motion_size_model_table_processed", indices = @Index(value = {"time", "user_id", "value", "sn"}, unique = true))
public class MotionSizeEntityProcessed extends MotionSizeEntity {
}
