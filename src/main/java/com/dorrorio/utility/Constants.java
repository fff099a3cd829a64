/*
 * Keeps the server base address and the endpoint addresses built by appending to it, so changing
 * SERVER_URL moves all of them.
 */
package com.dorrorio.utility;

public class Constants {
    public static final String SERVER_URL = "http://127.0.0.1:8080/cinemov2/";
    public static final String IMAGE_PATH = SERVER_URL + "images/";
    public static final String SINGELMOVIE = SERVER_URL + "api?movie_id=";
    public static final String LATEST_MOVIES = SERVER_URL + "api?latest";
    public static final String ISP_URL = SERVER_URL + "isp";
    public static final String REPORT_URL = SERVER_URL + "report";
}
