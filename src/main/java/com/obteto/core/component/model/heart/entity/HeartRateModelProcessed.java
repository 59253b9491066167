/*
 * Same columns as HeartRateModel, kept in a separate table with an identical unique index.
 */
package com.obteto.core.component.model.heart.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

@Entity(tableName = "heart_rate_model_table_processed", indices = @Index(value = {"time", "user_id", "value", "sn"}, unique = true))
public class HeartRateModelProcessed extends HeartRateModel {
}
