package com.lorvevio.mobile.Games;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lorvevio.mobile.R;

/**
 * Same scheme as the other game pages: a results page in a WebView, trimmed by injected
 * JavaScript, with a banner ad.
 */
public class Pick4MiddayFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    WebView webView;
    ProgressDialog dialog; //Loading bar
    /**
     * Script text appended to in onCreateView; it starts empty and is run by onPageFinished.
     */
    String js = "";
    AdView mAdView; //Advertising variable

    private String mParam1;
    private String mParam2;

    public Pick4MiddayFragment() {
        // Required empty public constructor
    }

    public static Pick4MiddayFragment newInstance(String param1, String param2) {
        Pick4MiddayFragment fragment = new Pick4MiddayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pick4_midday, container, false);

        //Change title of top bar or ActionBar
        getActivity().setTitle("Pick 4 Midday");

        //Loading Bar while the page loads
        dialog = ProgressDialog.show(getContext(), "Loading", "Please wait...", true);

        //Connect the WebViews
        webView = view.findViewById(R.id.webView);
        // Stays hidden until the script has been sent, so the unhidden page is not shown first.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true); //So we can change objects with JavaScript

        //JavaScript code to hide extraneous objects on the website

        js += "document.getElementsByClassName('c-global-header')[0].style.display='none';";
        // A missing element at any [0] throws and stops the rest of this one function. Only the ad
        // loop below tolerates zero matches.
        js += "document.getElementsByClassName('c-page-header')[0].style.display='none';";
        js += "document.getElementsByClassName('c-link-scroller c-link-scroller--game-page js-link-scroller')[0].style.display='none';";
        js += "document.getElementsByClassName('c-game-header')[0].style.display='none';";
        js += "document.getElementsByClassName('c-next-draw-box')[0].style.display='none';";
        // The length is read once; hiding elements leaves them in the collection, so indexing by i
        // stays in range.
        js += "var length = document.getElementsByClassName('c-game-table__ad').length;";
        js += "for(var i=0;i<length;i++)";
        js += "{";
        js += "document.getElementsByClassName('c-game-table__ad')[i].style.display='none';";
        js += "}";
        js += "document.getElementsByClassName('c-footer-section c-footer-section--multistate')[0].style.display='none';";
        js += "document.getElementsByClassName('c-footer-section c-footer-section--state')[0].style.display='none';";
        js += "document.getElementsByClassName('c-global-footer')[0].style.display='none';";

        //Run JavaScript code after the page is loaded
        webView.setWebViewClient(new WebViewClient() {
            // Fires on every finished load, so the script is injected again after each navigation.
            public void onPageFinished(WebView view, String url) {
                webView.loadUrl("javascript:(function(){" + js + "})()"); //Run JavaScript code

                // The one-second pause comes after the script is sent and before the page is
                // shown; it is posted, so the UI thread stays free to run the script.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shown whether or not the script completed, so a changed layout still
                        // becomes visible.
                        webView.setVisibility(View.VISIBLE); //Make everything visible

                        dialog.dismiss(); //Dismiss loading bar
                    }
                }, 1000); //Wait one second
            }
        });

        //Load the correct webpage
        webView.loadUrl("https://www.lotteryusa.com/ohio/midday-pick-4/year");

        //Load the advertisement
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA).build());
        // The listener does nothing, so loading the ad does not wait for initialization to finish.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page left before it has loaded takes its loading bar with it.
        dialog.dismiss();
    }
}
