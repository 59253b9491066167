/*
 * Pairs a list of AnaProgressBean with a string key so MemoryLinkedList can find a cached entry by
 * that key.
 */
package smart.p0000.module.analysis;

import java.util.ArrayList;
import java.util.List;

import smart.p0000.bean.AnaProgressBean;

public class MemoryAnaData {


    private List<AnaProgressBean> mAnaBean = new ArrayList<>();


    private String mKey = "";


    /**
     * Keeps the caller's list itself, without copying it, so later changes made through either
     * reference are shared.
     */
    public MemoryAnaData(List<AnaProgressBean> bean, String key){
        this.mAnaBean = bean;
        this.mKey = key;
    }

    /**
     * Empties the shared list in place; the key is unchanged.
     */
    public void clearAll(){
        mAnaBean.clear();
    }

    public List<AnaProgressBean> getmAnaBean() {
        return mAnaBean;
    }


    public String getmKey() {
        return mKey;
    }

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

}
