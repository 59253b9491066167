/*
 * First-run version of TimeActivity: it removes the toolbar's left view so the user cannot go
 * back, and after sending the time it moves on to SecondActivity.
 */
package smart.p0000.module.play.timing;

import android.os.Bundle;

import smart.p0000.module.navigaiton.SecondActivity;

public class FirstTimeActivity extends TimeActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//将left view  已经添加删除
		if(mSmartToolbar != null){
			mSmartToolbar.removeLeftView();
		}
	}

	@Override
	protected void sendTimeToWatch() {
		super.sendTimeToWatch();
		toStartActivity(SecondActivity.class);
	}
}
