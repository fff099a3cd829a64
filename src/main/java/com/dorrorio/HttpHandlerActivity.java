package com.dorrorio;

import com.dorrorio.utility.Json_Utils;

public class HttpHandlerActivity {

    // The answer's body, or null when the request fails.
    public String makeServiceCall(String reqUrl) {
        return Json_Utils.getJSONString(reqUrl);
    }
}
