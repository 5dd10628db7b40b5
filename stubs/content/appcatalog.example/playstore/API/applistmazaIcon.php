{
  "idioms": [
    {
      "appName": "Sample App 1",
      "appLink": "com.example.sample1",
      "appBanner": "http://appcatalog.example/playstore/images/banner1.png",
      "appIcon": "http://appcatalog.example/playstore/images/icon1.png"
    },
    {
      "appName": "Sample App 2",
      "appLink": "com.example.sample2",
      "appBanner": "http://appcatalog.example/playstore/images/banner2.png",
      "appIcon": "http://appcatalog.example/playstore/images/icon2.png"
    },
    {
      "appName": "Sample App 3",
      "appLink": "com.example.sample3",
      "appBanner": "http://appcatalog.example/playstore/images/banner3.png",
      "appIcon": "http://appcatalog.example/playstore/images/icon3.png"
    },
    {
      "appName": "Sample App 4",
      "appLink": "com.example.sample4",
      "appBanner": "http://appcatalog.example/playstore/images/banner4.png",
      "appIcon": "http://appcatalog.example/playstore/images/icon4.png"
    }
  ]
}
