// Another name of androidx.appcompat's AppCompatActivity (stand-in).
package compat;

public class BaseActivity extends u.BaseActivity {
}
