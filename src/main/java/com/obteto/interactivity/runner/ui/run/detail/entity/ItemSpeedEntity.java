/*
 * Turns per-kilometre pace averages into display rows. Whole-kilometre entries become ItemSpeed
 * rows and their times are summed, while a fractional entry is kept apart as leftover distance and
 * time. After the loop, the rows with the lowest and highest pace are flagged, and every row gets
 * the same minSpeed.
 */
package com.obteto.interactivity.runner.ui.run.detail.entity;

import com.obteto.business.component.entity.sport.PaceAverageEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemSpeedEntity {
    //总时间
    public long time;
    //总距离，以km为单位，eg:1,2
    public int km;
    public List<ItemSpeed> mItemSpeeds = new ArrayList<>();
    //不满1Km的距离，eg:1.2(km)
    public double residue;
    //不满1Km的距离使用的时间
    public long residueTime;

    public ItemSpeedEntity(List<PaceAverageEntity> entities) {
        // Null or empty input leaves km and time at 0 and the row list empty.
        if (entities == null || entities.size() <= 0) return;
        int minSpeed = -1;
        int maxSpeed = -1;
        for (PaceAverageEntity entity : entities) {
            // This runs before the fraction check, so a trailing 3.4 km entry still raises km to 3
            // by truncation.
            km = (int) Math.max(km, entity.kilometre);
            // Only the last fractional entry is kept, and its time is not added to time.
            if ((entity.kilometre - (long) entity.kilometre) > 0) {
                residue = entity.kilometre;
                residueTime = entity.timeStamp;
                continue;
            }
            time += entity.timeStamp;
            ItemSpeed itemSpeed = new ItemSpeed();
            itemSpeed.km = (int) entity.kilometre;
            itemSpeed.speed = entity.pace;
            // -1 marks an unset bound until the first whole-kilometre entry arrives.
            if (minSpeed == -1) {
                minSpeed = entity.pace;
            } else {
                minSpeed = Math.min(minSpeed, entity.pace);
            }
            if (maxSpeed == -1) {
                maxSpeed = entity.pace;
            } else {
                maxSpeed = Math.max(maxSpeed, entity.pace);
            }
            mItemSpeeds.add(itemSpeed);
        }
        for (ItemSpeed speed : mItemSpeeds) {
            if (speed.speed == minSpeed) {
                speed.type = ItemSpeed.TYPE_FAST;
            }
            // When every pace is equal, this later check overwrites FAST with SLOW on every row.
            if (speed.speed == maxSpeed) {
                speed.type = ItemSpeed.TYPE_SLOW;
            }
            // The value is floored at 600: a max pace of 420 gives 600, and 720 gives 720.
            speed.minSpeed = maxSpeed > 600 ? maxSpeed : 600;
        }
    }

    public static class ItemSpeed {
        public static final int TYPE_NORMAL = 0;
        public static final int TYPE_FAST = 1;
        public static final int TYPE_SLOW = 2;
        public int speed;
        public int type = TYPE_NORMAL;
        public int minSpeed;
        public int km;
    }
}
