/*
 * Stateless command layer: each method builds a frame through the ProtocolC007 singleton and wraps
 * it as a Single<String> with BleProtocolC007Impl.commonBleSingle, and IOTACompatC007 subscribes
 * each result with OTASingleObserver.
 */
package com.obteto.protocol.ble.ota.c007;

import com.obteto.protocol.ble.c007.BleProtocolC007Impl;
import com.obteto.protocol.ble.c007.ProtocolC007;

import io.reactivex.Single;

public class OTAProtocolC007 {

    // 发送文件数据
    public Single<String> replyAskFileData(int index, byte[][] value) {
        return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance()
                .replyAskFileData(index, value));
    }

    // 收到MCU 回复请求
    public Single<String> replyAskMcuFile(int flow, int fileId, int mainVersion,
                                          int minorVersion, int testVersion
            , int childFiles, int dataCount,int mIndex){
       return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance()
               .replyAskMcuFile(flow,fileId,mainVersion,minorVersion,testVersion,childFiles,dataCount,mIndex));
    }

    //返回文件状态
    public Single<String> replyAskMcuFileStatus(int flow,int fileId,int status) {
       return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance().replyAskMcuFileStatus(flow,fileId,status));
    }
    //普通回复
    public Single<String> replyNormalAck(int flow,int status) {
        return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance().replyNormalAck(flow,status));
    }

    //ota start;
    public Single<String> startOTA(int mainVersion,int minorVersion,int testVersion) {
        return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance()
                .startOTA(mainVersion,minorVersion,testVersion));
    }

    //model update
    public Single<String> mcuUpdate(int mainVersion,int minorVersion,int testVersion) {
        return BleProtocolC007Impl.commonBleSingle(ProtocolC007.getInstance()
                .mcuUpdate(mainVersion,minorVersion,testVersion));
    }

}
