// Another name of androidx.appcompat's AppCompatActivity (stand-in).
package base;

public class BaseActivity extends u.BaseActivity {
}
