// Stand-in for Monkey X's brl.httprequest module: the completion callback interface.
package com.RenveRex.PitEF;

interface c_IOnHttpRequestComplete{
}
