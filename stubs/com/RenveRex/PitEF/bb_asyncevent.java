// Stand-in for Monkey X's mojo.asyncevent module; the game starts no asynchronous operation.
package com.RenveRex.PitEF;

class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
