/*
 * Lets Room store lists of sport sample entities (track points, heart rate, pace, speed, stride,
 * stride frequency, sea altitude and stroke rate) in one text column by turning each list into a
 * JSON array and back with Gson. Each element type has one method that writes the list and one
 * that parses it. Room matches them to fields by their declared parameter and return types. The
 * writing side reuses the shared Gson field, while each parse call builds its own Gson and a
 * TypeToken for the exact list type.
 */
package com.obteto.business.sport.runner.db.converter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obteto.business.component.entity.sport.HeartRateEntity;
import com.obteto.business.component.entity.sport.PaceAverageEntity;
import com.obteto.business.component.entity.sport.SeaAltitudeAverageEntity;
import com.obteto.business.component.entity.sport.SpeedAverageEntity;
import com.obteto.business.component.entity.sport.StrideAverageEntity;
import com.obteto.business.component.entity.sport.StrideFrequencyAverageEntity;
import com.obteto.business.component.entity.sport.StrokeRateEntity;
import com.obteto.business.component.entity.sport.TrackEntity;

import java.lang.reflect.Type;
import java.util.List;

public class ListConverter {

    /**
     * Shared by all eight list-to-JSON methods; Gson keeps no per-call state, so one instance
     * serves every call.
     */
    private Gson mGson = new Gson();

    /**
     * Writes the list as a JSON array. Two points give "[{...},{...}]" and an empty list gives
     * "[]". A null list gives the text "null", which the matching parser turns back into null.
     */
    @TypeConverter
    public String converterTrack2String(List<TrackEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<TrackEntity> converterTrack2List(String recordString) {
        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic List<TrackEntity> type at runtime;
        // parsing against a raw List would yield Gson maps instead of TrackEntity objects.
        Type listType = new TypeToken<List<TrackEntity>>() {
        }.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException. A null string or the text "null"
        // returns null rather than an empty list.
        List<TrackEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterHeartRate2String(List<HeartRateEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<HeartRateEntity> converterHeartRate2List(String recordString) {
        Gson gson = new Gson();
        // Same round trip as the track pair; the token's element type must be the same class as in
        // the return type, or the list holds objects of another class at runtime.
        Type listType = new TypeToken<List<HeartRateEntity>>() {
        }.getType();
        List<HeartRateEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterPaceAverage2String(List<PaceAverageEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<PaceAverageEntity> converterPaceAverage2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<PaceAverageEntity>>() {
        }.getType();
        List<PaceAverageEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterSpeedAverage2String(List<SpeedAverageEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<SpeedAverageEntity> converterSpeedAverage2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<SpeedAverageEntity>>() {
        }.getType();
        List<SpeedAverageEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterStrideAverage2String(List<StrideAverageEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<StrideAverageEntity> converterStrideAverage2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<StrideAverageEntity>>() {
        }.getType();
        List<StrideAverageEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterStrideFrequency2String(List<StrideFrequencyAverageEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<StrideFrequencyAverageEntity> converterStrideFrequency2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<StrideFrequencyAverageEntity>>() {
        }.getType();
        List<StrideFrequencyAverageEntity> list = gson.fromJson(recordString, listType);
        return list;
    }

    @TypeConverter
    public String converterSeaAltitudeAverage2String(List<SeaAltitudeAverageEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<SeaAltitudeAverageEntity> converterSeaAltitudeAverage2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<SeaAltitudeAverageEntity>>() {
        }.getType();
        List<SeaAltitudeAverageEntity> list = gson.fromJson(recordString, listType);
        return list;
    }


    /**
     * The stroke-rate pair follows the same pattern; each list type needs both directions so Room
     * can read back what it writes.
     */
    @TypeConverter
    public String converterStrokeRateEntity2String(List<StrokeRateEntity> records) {
        return mGson.toJson(records);
    }

    @TypeConverter
    public List<StrokeRateEntity> converterStrokeRateEntity2List(String recordString) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<StrokeRateEntity>>() {
        }.getType();
        List<StrokeRateEntity> list = gson.fromJson(recordString, listType);
        return list;
    }
}
