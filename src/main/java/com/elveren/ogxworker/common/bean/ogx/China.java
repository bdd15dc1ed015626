/*
 * A three-level nesting of public fields: a list of Province, each with an ArrayList of Area, each
 * with an ArrayList of Street holding one String.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.ArrayList;
import java.util.List;

public class China {

    public List<Province> citylist;

    public static class Province {

        public String p;
        public ArrayList<Area> c;

        public static class Area {

            public String n;
            public ArrayList<Street> a;

            public static class Street {

                public String s;
            }
        }
    }
}
