// Stand-in for the WDO runtime (com.vs.wdo.rtl), which is not in this repository: the ilsdb
// classes use this only as the type of a field that nothing sets.
package com.vs.wdo.rtl;

public class WdoCacheContainer {
}
