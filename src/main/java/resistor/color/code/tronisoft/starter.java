package resistor.color.code.tronisoft;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Starter service, started with the first activity. Its process globals are shared by all
 * modules.
 */
public class starter extends Service{
public static int _exiton = 0;
public static int _txtid = 0;
public static int _txtcodedl = 0;
public static int _txtbandcode = 0;
public static int _txtbandcal = 0;
public static String  _process_globals() throws Exception{
// 0 only after Back on the home screen, which makes main close the app instead of opening home.
_exiton = (int) (1);
_txtid = 0;
_txtcodedl = 0;
_txtbandcode = 0;
_txtbandcal = 0;
return "";
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
