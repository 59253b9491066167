/*
 * Same columns as StepEntity, stored in a separate processed table under an identical unique
 * index.
 */
package com.obteto.core.component.model.step;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;

@Entity(tableName = "step_model_table_processed",indices = {@Index(value = {"time","user_id","value","sn"},unique = true)})
public class StepEntityProcessed extends StepEntity{
}
