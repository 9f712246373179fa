// Stand-in for the ads SDK, which no registry here serves: a banner that shows a plain placeholder
// once it has a request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	public void loadAd(AdRequest _request) {
		setText("Ad");
	}
}
