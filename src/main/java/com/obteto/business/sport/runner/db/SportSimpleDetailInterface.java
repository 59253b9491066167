/*
 * Shared time-range query that both the run and swim DAOs implement.
 */
package com.obteto.business.sport.runner.db;

import com.obteto.business.component.entity.sport.SportSimpleDetail;

import java.util.List;

public interface SportSimpleDetailInterface {

    List<SportSimpleDetail> querySimpleDetails(long userId,long startTime,long endTime);
}
